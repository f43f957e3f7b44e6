// Stand-in for Lottie's keyframes parser: a list of {t, s, e} keyframes, or one value for the whole animation.
package e.a.a.e0;

import e.a.a.e0.h0.c_2;
import e.a.a.g_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class q {
    public static <T> List<e.a.a.g0.a<T>> a(c_2 reader, g_2 composition, float scale, g0<T> parser,
                                             boolean multiDimensional) throws IOException {
        List<e.a.a.g0.a<T>> keyframes = new ArrayList<>();
        JSONArray frames = reader.value instanceof JSONArray ? (JSONArray) reader.value : null;
        if (frames == null || frames.optJSONObject(0) == null) {
            T value = parser.a(reader, scale);
            keyframes.add(new e.a.a.g0.a<>(value, value, 0f));
            return keyframes;
        }
        for (int i = 0; i < frames.length(); i++) {
            JSONObject frame = frames.optJSONObject(i);
            T start = parser.a(new c_2(frame.opt("s")), scale);
            T end = frame.has("e") ? parser.a(new c_2(frame.opt("e")), scale) : start;
            // Unlike Lottie's keyframe parser, this ignores the easing ("i", "o") and hold ("h")
            // fields.
            keyframes.add(new e.a.a.g0.a<>(start, end, (float) frame.optDouble("t", 0)));
        }
        return keyframes;
    }
}
