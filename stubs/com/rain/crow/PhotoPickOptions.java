// Stand-in for the "crow" PhotoPicker library (not served): the picker's settings, set by the app's BaseActivity.
package com.rain.crow;

public class PhotoPickOptions {
    public String filePath;
    public String imagePath;
    public String photoPickAuthority;
    public int backIcon;
    public int photoPickThemeColor;
}
