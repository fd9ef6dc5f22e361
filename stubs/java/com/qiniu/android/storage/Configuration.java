/*
 * Stand-in for Qiniu's Configuration (the Qiniu SDK is served but uploads to Qiniu's cloud, which
 * can't be reached here): how an UploadManager uploads, here only the region.
 */
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public class Configuration {
    final FixedZone zone;

    private Configuration(Builder builder) {
        this.zone = builder.zone;
    }

    public static class Builder {
        private FixedZone zone = FixedZone.zone2;

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
