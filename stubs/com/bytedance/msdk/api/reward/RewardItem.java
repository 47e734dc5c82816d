// Stand-in for the GroMore ad SDK (not served; never fills an ad): a reward granted by an ad.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    Map<String, Object> getCustomData();
}
