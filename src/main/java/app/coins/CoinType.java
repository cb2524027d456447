/*
 * Kind of a wallet row. CoinWallet.applyCharge counts ordinals 2 and 3 (Spend, Quiz: a reward
 * gives spent time back, a penalty adds to it) in the day's spending and only Spend toward the
 * daily cap; TopUp and Study only add coins. name is what the phone page shows.
 */
package app.coins;

public enum CoinType {
    TopUp("topup"),
    Study("study"),
    Spend("spend"),
    Quiz("quiz");

    public final String name;

    CoinType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
