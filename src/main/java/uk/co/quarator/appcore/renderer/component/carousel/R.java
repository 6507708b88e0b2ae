package uk.co.quarator.appcore.renderer.component.carousel;

public final class R {
  public static final class drawable {
    public static int chevron_right = 2131230902;}public static final class string {
    public static int chevron_accessibility_text = 2132082856;}}
