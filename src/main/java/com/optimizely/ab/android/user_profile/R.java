package com.optimizely.ab.android.user_profile;

public final class R {

    public static final class bool {
        public static int enable_system_alarm_service_default = 2131034121;
        public static int enable_system_foreground_service_default = 2131034122;
        public static int enable_system_job_service_default = 2131034123;
        public static int workmanager_test_configuration = 2131034136;
    }

    public static final class string {
        public static int androidx_startup = 2132082739;
    }
}
