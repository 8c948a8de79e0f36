// Stand-in for Google Play Services' AdRequest (an ad service, not rebuilt here): it takes the
// app's targeting and sends it nowhere.
package com.google.android.gms.ads;

import java.util.Date;

public final class AdRequest {

    public static final int GENDER_UNKNOWN = 0;

    public static final class Builder {

        public Builder setBirthday(Date birthday) {
            return this;
        }

        public Builder setGender(int gender) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
