/*
 * Changes the activity's quote text size as the seek bar moves, for both user and programmatic
 * changes because fromUser is ignored.
 */
package app.seldalio;

import android.widget.SeekBar;

import com.torsano.punshayariimg.seldalio.SeldaLioMakerActivity;

public final class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final SeldaLioMakerActivity activity;

    public TextSizeListener(SeldaLioMakerActivity seldaLioMakerActivity) {
        this.activity = seldaLioMakerActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SeldaLioMakerActivity seldaLioMakerActivity = this.activity;
        // At 50 or below nothing changes, so the text keeps its last size; a progress of 51 sets a
        // size of 51.
        if (progress > 50) { // Ensure text size is above a threshold
            seldaLioMakerActivity.quoteText.setTextSize(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Not used in this implementation
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Not used in this implementation
    }
}
