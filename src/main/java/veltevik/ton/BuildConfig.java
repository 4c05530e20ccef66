package veltevik.ton;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
