package uk.co.quarator.chrysalis.abl;

public final class R {

    public static final class bool {

        public static int is_new_tablet_layout = 2131034124;
    }
}
