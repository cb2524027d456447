/* The connection state under the name the timer card's caller uses (see app.network.ConnectionState). */
package app.elements;

import app.network.ConnectionStatus;

public class CardShape extends app.network.ConnectionState {
    public CardShape(ConnectionStatus status) {
        super(status);
    }
}
