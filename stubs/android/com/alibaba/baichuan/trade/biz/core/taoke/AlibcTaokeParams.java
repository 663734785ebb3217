// Stand-in for Baichuan's trade.biz.core.taoke.AlibcTaokeParams: the affiliate (taoke) ids of a trade.
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores the ids and extra parameters; this stub never reads them.
 */
public class AlibcTaokeParams {
    public Map<String, String> extraParams = new HashMap<>();
    private String pid;
    private String unionId;
    private String subPid;
    private String adzoneid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setAdzoneid(String adzoneid) {
        this.adzoneid = adzoneid;
    }
}
