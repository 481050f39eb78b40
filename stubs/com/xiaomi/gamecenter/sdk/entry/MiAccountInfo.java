// Stand-in for the Xiaomi game SDK's signed-in account.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
    private final String uid;
    private final String sessionId;
    private final String unionId;

    public MiAccountInfo(String uid, String sessionId, String unionId) {
        this.uid = uid;
        this.sessionId = sessionId;
        this.unionId = unionId;
    }

    public String getUid() {
        return uid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUnionId() {
        return unionId;
    }
}
