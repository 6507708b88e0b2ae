package uk.co.quarator.appcore.renderer.corepublic;

public final class R {
  public static final class drawable {
    public static int bbc_placeholder_darkmode = 0x7f0800a2;

    public static int bbc_placeholder_lightmode = 0x7f0800a4;
  }
}
