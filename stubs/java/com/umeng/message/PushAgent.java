// Stand-in for the push SDK's PushAgent (not served by any registry here): registration, aliases
// and tags are kept in memory only, nothing is sent to any push server; every callback is answered
// at once as a success. The getters let a test see what was registered.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final TagManager tagManager = new TagManager();
    /** alias type -> aliases of that type */
    private final Map<String, Set<String>> aliases = new LinkedHashMap<>();
    private String registrationId;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        // The token is a random 32-hex-digit id made once per process, not one issued by a push
        // server.
        if (registrationId == null) registrationId = UUID.randomUUID().toString().replace("-", "");
        if (callback != null) callback.onSuccess(registrationId);
    }

    public String getRegistrationId() { return registrationId; }

    public TagManager getTagManager() { return tagManager; }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        aliasesOf(type).add(alias);
        if (callback != null) callback.onMessage(true, "alias added");
    }

    /** Replaces every alias of this type with the given one. */
    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        aliasesOf(type).clear();
        aliasesOf(type).add(alias);
        if (callback != null) callback.onMessage(true, "alias set");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        aliasesOf(type).remove(alias);
        if (callback != null) callback.onMessage(true, "alias deleted");
    }

    public List<String> getAliases(String type) {
        return new ArrayList<>(aliasesOf(type));
    }

    private Set<String> aliasesOf(String type) {
        Set<String> set = aliases.get(type);
        if (set == null) aliases.put(type, set = new LinkedHashSet<>());
        return set;
    }
}
