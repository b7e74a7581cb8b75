// Stand-in for a framework class of later Android versions: Robolectric's wallpaper shadow names
// it, and the Android 15 classes it runs on lack it. Nothing of the app calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
