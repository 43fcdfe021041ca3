/*
 * Update-check answer: the flag in update and, under version, the new version label and its
 * download URL.
 */
package com.ixleza.seamanpower.bean;

/**
 * 检查更新：update为1表示有新版本
 */
public class CheckUpdateGsonBean extends BaseGsonBean {
    private int update;
    /**
     * Nested object with two string fields; the version label is text, not a number.
     */
    private Version version;

    public int getUpdate() {
        return update;
    }

    public Version getVersion() {
        return version;
    }

    public static class Version {
        private String agentVersion;
        private String downloadUrl;

        public String getAgentVersion() {
            return agentVersion;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
