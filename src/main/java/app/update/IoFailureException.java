/*
 * Declares an IOException subtype that adds no fields, constructors or behaviour.
 */
package app.update;

import java.io.IOException;

public final class IoFailureException extends IOException {
}
