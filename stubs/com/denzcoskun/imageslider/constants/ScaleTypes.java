// Stand-in for the image slider library (served by no registry): how a slide's image is scaled,
// named as android.widget.ImageView.ScaleType names it.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    CENTER_CROP
}
