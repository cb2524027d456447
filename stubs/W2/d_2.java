// Stands for NanoHTTPD's HTTPSession under its obfuscated name: h is the request's parameters.
package W2;

import java.util.List;
import java.util.Map;

public class d_2 {
    public final Map<String, List<String>> h;

    public d_2(Map<String, List<String>> h) {
        this.h = h;
    }
}
