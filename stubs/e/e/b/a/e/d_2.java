// Stand-in for Google's transport internals: an HTTP request (a: URL, b: body, c: API key) and response (b: redirect URL).
package e.e.b.a.e;

import java.net.URL;

public final class d_2 {
    public static final class a {
        public final URL a;
        public final String b;
        public final String c;

        public a(URL url, String body, String apiKey) {
            a = url;
            b = body;
            c = apiKey;
        }
    }

    public static final class b {
        public final int a;
        public final URL b;

        public b(int code, URL redirect) {
            a = code;
            b = redirect;
        }
    }
}
