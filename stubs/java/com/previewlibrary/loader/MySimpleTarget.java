// Stand-in for ZoomPreviewPicture's MySimpleTarget (the library is not served by any registry):
// the callback an IZoomMediaLoader is handed with each picture to show; the app only passes it on.
package com.previewlibrary.loader;

public interface MySimpleTarget {
}
