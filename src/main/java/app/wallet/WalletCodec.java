/* A profile's stored coin wallet (the JSON in its coin_wallet preference) read back. */
package app.wallet;

import app.coins.CoinWallet;
import app.engine.CoinEngine;

public final class WalletCodec {
    private WalletCodec() {
    }

    public static CoinWallet decode(String json) {
        return CoinEngine.walletFromJson(json);
    }
}
