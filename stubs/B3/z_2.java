// A kotlinx.coroutines.flow internal suspend block under its R8 name, over a channel (kind 18): it
// closes the channel's receiving side when run, which is all the headless build needs of it.
package B3;

import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2<Object, Object, Object> {
    private final kotlinx.coroutines.channels.Channel channel;

    public z_2(kotlinx.coroutines.channels.Channel channel, Object continuation, int kind) {
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        channel.cancel(null);
        return kotlin.Unit.INSTANCE;
    }
}
