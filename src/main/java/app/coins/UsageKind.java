/*
 * The wallet row kinds under the names the quiz charges with; they are CoinType's.
 */
package app.coins;

public final class UsageKind {
    public static final CoinType Quiz = CoinType.Quiz;
}
