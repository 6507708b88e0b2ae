package uk.co.quarator.appcore.renderer.component.billboard.promo;

public final class R {
  public static final class drawable {
    public static int bitesize = 2131230888;
  
    public static int iplayer = 2131231147;
  
    public static int news = 2131231215;
  
    public static int sounds = 2131231278;
  
    public static int sport = 2131231280;
  
    public static int weather = 2131231316;}
    }
