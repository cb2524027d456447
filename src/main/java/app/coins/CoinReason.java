/*
 * The wallet row kinds under the names RestrictionStore charges with; they are CoinType's.
 */
package app.coins;

public final class CoinReason {
    public static final CoinType TopUp = CoinType.TopUp;
    public static final CoinType Study = CoinType.Study;
    public static final CoinType Spend = CoinType.Spend;
}
