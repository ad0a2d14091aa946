// Stand-in for the push SDK's TagManager (not served by any registry here): tags kept in memory,
// nothing sent; callbacks answered at once as a success.
package com.umeng.message.tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, String result);
    }

    private final Set<String> tags = new LinkedHashSet<>();

    public void addTags(TCallBack callback, String... add) {
        tags.addAll(Arrays.asList(add));
        if (callback != null) callback.onMessage(true, "tags: " + tags);
    }

    public void deleteTags(TCallBack callback, String... remove) {
        tags.removeAll(Arrays.asList(remove));
        if (callback != null) callback.onMessage(true, "tags: " + tags);
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }
}
