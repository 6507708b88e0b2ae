package uk.co.quarator.appcore.renderer.atoms;

public final class R {
  public static final class drawable {
    public static int pulse = 2131231241;}
    }
