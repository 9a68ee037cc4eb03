// Replacement for the image cropper library's guideline setting (not served here).
package cropper;

public enum Guidelines {
    ON
}
