package qp.midedor.qynw.qiguo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
