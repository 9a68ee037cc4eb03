package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The text quotes, in a SQLite file bundled in the assets: quotes_table(id, quotes, category,
 * favourite 'yes'/'no') and quotes_categories(category). createDatabase copies it once into the
 * app's databases folder; later opens use that copy, so favourites stay.
 */
public final class QuotesDatabase extends SQLiteOpenHelper {
    public static final String NAME = "quotes.db";

    public final Context context;
    public SQLiteDatabase database;

    public QuotesDatabase(Context context) {
        // Version 1 with empty onCreate and onUpgrade. The schema comes only from the copied asset
        // file.
        super(context, NAME, null, 1);
        this.context = context;
    }

    public final void createDatabase() throws IOException {
        File file = context.getDatabasePath(NAME);
        // An existing copy is never replaced, which keeps the favourites, so a newer bundled file
        // is not picked up.
        if (file.exists()) {
            return;
        }
        // The databases folder may not exist before the app's first database is made.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read signals the end of the asset.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Opens without a create flag, so createDatabase must have run first or opening fails on the
     * missing file.
     */
    public final void openDatabase() {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public final void setFavorite(int id, String value) {
        // Values are bound, so they need no quoting. The value is 'yes' or 'no'.
        database.execSQL("UPDATE quotes_table SET favourite=? WHERE id=?", new Object[]{value, id});
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
