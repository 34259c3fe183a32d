// Stand-in for the Batmobi SDK: the ad networks that its statistics tell apart.
package b.a.c.bean;

public enum ADType {
    ADMOB, BATMOBI, FB, UNITY
}
