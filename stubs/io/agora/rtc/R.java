// Stands in for the R class of the Agora RTC SDK's AAR (package io.agora.rtc): its app_name is the app's own.
package io.agora.rtc;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = com.yuanqi.hati.R.string.app_name;

        private string() {
        }
    }
}
