// Replacement for the image cropper library's result (not served here): the Parcelable that its
// crop activity returns, read by CropImgActivity.
package cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
