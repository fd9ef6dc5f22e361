/*
 * Receives results from the location SDK and passes text to the fragment's showLocationResult. A
 * successful fix sends the address with code 1. Diagnostic callbacks build a message from the
 * diagnostic type and code and send it with code 2.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

class LocationResultListener extends BDAbstractLocationListener {
    final HomeFragment fragment;

    LocationResultListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null location, or a location type of 167, ends here without telling the fragment
        // anything.
        if (location == null || location.getLocType() == 167) {
            return;
        }
        // The buffer holds only the address string. If getAddrStr returns null,
        // StringBuffer.append writes the text "null".
        StringBuffer buffer = new StringBuffer(256);
        buffer.append(location.getAddrStr());
        fragment.showLocationResult(buffer.toString(), 1);
    }

    @Override
    public void onConnectHotSpotMessage(String msg, int errorCode) {
        // Hotspot messages only go to the base class and never reach the fragment.
        super.onConnectHotSpotMessage(msg, errorCode);
    }

    @Override
    public void onLocDiagnosticMessage(int diagType, int diagCode, String description) {
        // Every diagnostic callback ends at showLocationResult, even for type and code pairs not
        // listed below. For those pairs the message is just the fixed prefix.
        super.onLocDiagnosticMessage(diagType, diagCode, description);
        StringBuffer buffer = new StringBuffer(256);
        buffer.append("\u8bca\u65ad\u7ed3\u679c: ");
        // The message is picked by type first and then by code. For each matched pair, the
        // description from the SDK follows on a new line.
        if (diagType == 161) {
            if (diagCode == 1) {
                buffer.append("\u7f51\u7edc\u5b9a\u4f4d\u6210\u529f\uff0c\u6ca1\u6709\u5f00\u542fGPS\uff0c\u5efa\u8bae\u6253\u5f00GPS\u4f1a\u66f4\u597d");
                buffer.append("\n" + description);
            } else if (diagCode == 2) {
                buffer.append("\u7f51\u7edc\u5b9a\u4f4d\u6210\u529f\uff0c\u6ca1\u6709\u5f00\u542fWi-Fi\uff0c\u5efa\u8bae\u6253\u5f00Wi-Fi\u4f1a\u66f4\u597d");
                buffer.append("\n" + description);
            }
        } else if (diagType == 67) {
            if (diagCode == 3) {
                buffer.append("\u5b9a\u4f4d\u5931\u8d25\uff0c\u8bf7\u60a8\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u72b6\u6001");
                buffer.append("\n" + description);
            }
        } else if (diagType == 62) {
            if (diagCode == 4) {
                buffer.append("\u5b9a\u4f4d\u5931\u8d25\uff0c\u65e0\u6cd5\u83b7\u53d6\u4efb\u4f55\u6709\u6548\u5b9a\u4f4d\u4f9d\u636e");
                buffer.append("\n" + description);
            } else if (diagCode == 5) {
                buffer.append("\u5b9a\u4f4d\u5931\u8d25\uff0c\u65e0\u6cd5\u83b7\u53d6\u6709\u6548\u5b9a\u4f4d\u4f9d\u636e\uff0c\u8bf7\u68c0\u67e5\u8fd0\u8425\u5546\u7f51\u7edc\u6216\u8005Wi-Fi\u7f51\u7edc\u662f\u5426\u6b63\u5e38\u5f00\u542f\uff0c\u5c1d\u8bd5\u91cd\u65b0\u8bf7\u6c42\u5b9a\u4f4d");
                // For this code the description is appended straight after the message, with no
                // line break in between.
                buffer.append(description);
            } else if (diagCode == 6) {
                buffer.append("\u5b9a\u4f4d\u5931\u8d25\uff0c\u65e0\u6cd5\u83b7\u53d6\u6709\u6548\u5b9a\u4f4d\u4f9d\u636e\uff0c\u8bf7\u5c1d\u8bd5\u63d2\u5165\u4e00\u5f20sim\u5361\u6216\u6253\u5f00Wi-Fi\u91cd\u8bd5");
                buffer.append("\n" + description);
            } else if (diagCode == 7) {
                buffer.append("\u5b9a\u4f4d\u5931\u8d25\uff0c\u98de\u884c\u6a21\u5f0f\u4e0b\u65e0\u6cd5\u83b7\u53d6\u6709\u6548\u5b9a\u4f4d\u4f9d\u636e\uff0c\u8bf7\u5173\u95ed\u98de\u884c\u6a21\u5f0f\u91cd\u8bd5");
                buffer.append("\n" + description);
            } else if (diagCode == 9) {
                buffer.append("\u5b9a\u4f4d\u5931\u8d25\uff0c\u65e0\u6cd5\u83b7\u53d6\u4efb\u4f55\u6709\u6548\u5b9a\u4f4d\u4f9d\u636e");
                buffer.append("\n" + description);
            }
        } else if (diagType == 167 && diagCode == 8) {
            buffer.append("\u5b9a\u4f4d\u5931\u8d25\uff0c\u8bf7\u786e\u8ba4\u60a8\u5b9a\u4f4d\u7684\u5f00\u5173\u6253\u5f00\u72b6\u6001\uff0c\u662f\u5426\u8d4b\u4e88APP\u5b9a\u4f4d\u6743\u9650");
            buffer.append("\n" + description);
        }
        // Code 2 tells the fragment this is diagnostic text, not the address that
        // onReceiveLocation sends with code 1.
        fragment.showLocationResult(buffer.toString(), 2);
    }
}
