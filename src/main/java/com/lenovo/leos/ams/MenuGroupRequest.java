/*
 * Requests the group sections of one menu and turns the JSON reply into GroupSectionBase items
 * built by GroupItemFactory. The URL either reuses a caller-given target URI with the ngsi
 * parameter added, or builds a relative API path from mid and ngsi. MenuGroupResponse parses into
 * a temporary list and assigns it to the volatile groupList only at the end, so readers see the
 * old list or the complete new one. Each group's section index is si plus its array position, and
 * a group that fails a check is tracked and dropped without stopping the parse.
 */
package com.lenovo.leos.ams;

import android.text.TextUtils;

import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.ui.group.banner.GroupSectionBase;
import com.syreren.haohuo.ui.group.factory.GroupItemFactory;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.StringUtils;
import com.lenovo.leos.ams.base.AmsExpiredResponse;
import com.lenovo.leos.ams.base.BaseRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuGroupRequest extends BaseRequest {

    private static final String TAG = MenuGroupRequest.class.getSimpleName();
    private static final String API = "api/menugroup";
    private static final String PARAM_MID = "mid";
    private static final String PARAM_NGSI = "ngsi";

    private String targetUri;
    private String mid = "-1";
    private int ngsi = 0;

    public MenuGroupRequest(String targetUri, String mid, int ngsi) {
        super();
        this.targetUri = targetUri;
        this.mid = mid;
        this.ngsi = ngsi;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        // Example: targetUri "list?x=1" with ngsi 20 gives "list?x=1&ngsi=20", while "list" gives
        // "list?ngsi=20"; mid is ignored on this branch.
        if (!StringUtils.isEmpty(targetUri)) {
            url.append(targetUri);
            if (targetUri.contains("?")) {
                url.append("&");
            } else {
                url.append("?");
            }
            url.append(PARAM_NGSI).append("=").append(ngsi);
        } else {
            // With no target URI, mid "5" and ngsi 0 give "goodsAPI/api/menugroup?mid=5&ngsi=0";
            // no host is put in front here, unlike AllMenusRequest.
            url.append("goodsAPI/")
                    .append(API)
                    .append("?")
                    .append(PARAM_MID).append("=").append(mid)
                    .append("&").append(PARAM_NGSI).append("=").append(ngsi);
        }
        return url.toString();
    }

    @Override
    public String getPost() {
        return null;
    }

    @Override
    public int getHttpMode() {
        return 0;
    }

    @Override
    public String getPriority() {
        return "high";
    }

    public static class MenuGroupResponse extends AmsExpiredResponse {
        // parse result errors
        public static final String PARSE_RESULT_ERROR_NONE = "";
        public static final String PARSE_RESULT_ERROR_JSON_NO_GROUPS = "GROUP_ERROR_JSON_NO_GROUPS";
        public static final String PARSE_RESULT_ERROR_JSON_NO_DATALIST = "GROUP_ERROR_JSON_NO_DATALIST";
        public static final String PARSE_RESULT_ERROR_NO_CONTENT = "GROUP_ERROR_NO_CONTENT";
        public static final String PARSE_RESULT_ERROR_NO_GROUP_CLASS = "GROUP_ERROR_NO_GROUP_CLASS";
        public static final String PARSE_RESULT_ERROR_NO_TYPE = "GROUP_ERROR_NO_GROUP_TYPE";
        public static final String PARSE_RESULT_ERROR_GROUP_ROW_UNDEFINED = "GROUP_ERROR_GROUP_ROW_UNDEFINED";
        public static final String PARSE_RESULT_ERROR_NO_TARGET_URL = "GROUP_ERROR_NO_TARGET_URL";
        public static final String PARSE_RESULT_ERROR_GROUP_OTHER = "GROUP_ERROR_OTHER";
        protected String TAG = MenuGroupResponse.class.getSimpleName();

        /**
         * parseFrom replaces this list as a whole rather than changing it, and volatile makes the
         * new reference visible to other threads.
         */
        protected volatile List<GroupSectionBase> groupList;
        protected boolean groupFinished;
        protected int dividerStyle;
        protected int si;
        protected int gnsi;
        protected int currentGroupsCount;
        protected Date expireDate;

        public MenuGroupResponse(int si) {
            super();
            groupList = new ArrayList<GroupSectionBase>();
            groupFinished = true;
            dividerStyle = -1;
            this.si = si;
            gnsi = 0;
            currentGroupsCount = 0;
            // An expiry at the epoch makes a new response already expired, so needReload stays
            // true until setExpireDate sets a later date.
            expireDate = new Date(0);
        }

        @Override
        public boolean isDataValidToCache() {
            return super.isDataValidToCache() && groupList.size() > 0;
        }

        @Override
        public MenuGroupResponse newResponse() {
            // The copy keeps the same starting index si, so section indexes stay the same across
            // reloads.
            return new MenuGroupResponse(si);
        }

        public List<GroupSectionBase> getGroupList() {
            return groupList;
        }

        public boolean getGroupFinished() {
            return groupFinished;
        }

        public void setGroupFinished(boolean value) {
            groupFinished = value;
        }

        public int getDividerStyle() {
            return dividerStyle;
        }

        public void setDividerStyle(int value) {
            dividerStyle = value;
        }

        public int getGnsi() {
            return gnsi;
        }

        public void setGnsi(int value) {
            gnsi = value;
        }

        public int getCurrentGroupsCount() {
            return currentGroupsCount;
        }

        public void setCurrentGroupsCount(int count) {
            currentGroupsCount = count;
        }

        @Override
        public void setExpireDate(Date date) {
            expireDate = date;
        }

        public Date getExpireDate() {
            return expireDate;
        }

        @Override
        public boolean needReload() {
            // Reload when nothing was parsed or the expiry has passed; with the initial epoch date
            // this holds until setExpireDate is called.
            return groupList.isEmpty() || expireDate.before(new Date());
        }

        @Override
        protected byte[] injectBytes(byte[] data) {
            // When menugroup.txt can be read from assets, its bytes replace the downloaded data;
            // otherwise the network bytes are parsed.
            byte[] bytes = readAssets("menugroup.txt");
            if (bytes != null) {
                data = bytes;
            }
            return data;
        }

        @Override
        public void parseFrom(JSONObject json) throws JSONException {
            List<GroupSectionBase> temp = new ArrayList<GroupSectionBase>();
            // With no "groups" key the list is still replaced by an empty one, so any earlier
            // result is cleared, and the error is reported.
            if (!json.has("groups")) {
                mParseErrorMsg = PARSE_RESULT_ERROR_JSON_NO_GROUPS;
                Tracker.trackError("groups not exist", new Exception(mParseErrorMsg));
                groupList = temp;
                return;
            }

            setDividerStyle(json.optInt("dividerStyle", -1));
            setGroupFinished(json.optInt("", 1) == 1);
            setGnsi(json.optInt("gnsi", 0));

            JSONObject g;
            JSONArray groups = json.getJSONArray("groups");
            // Counts every array entry, including ones later rejected, so it can be larger than
            // groupList.size().
            setCurrentGroupsCount(groups.length());

            for (int i = 0; i < groups.length(); i++) {
                g = groups.getJSONObject(i);
                // Example: with si 10 the third group gets index 12, even if earlier groups were
                // rejected and never added.
                String errorCode = parseGroup(g, temp, si + i);
                // A non-empty code means the group was dropped; it is reported with the group's
                // JSON and the loop goes on with the next group.
                if (!TextUtils.isEmpty(errorCode)) {
                    Tracker.trackError(g.toString(), new Exception("PARSE_RESULT_ERROR_" + errorCode));
                }
            }

            groupList = temp;
        }

        private String parseGroup(JSONObject g, List<GroupSectionBase> groups, int index) {

            // Returns the empty string on success and an error code otherwise; gi is added to
            // groups only on success.
            String retCode = "";
            // A missing or zero typeId is rejected before the factory is asked for a class.
            int type = g.optInt("typeId", 0);
            if (type == 0) {
                retCode = PARSE_RESULT_ERROR_NO_TYPE;
                FileLogger.logError(TAG, "parse error: no group type");
                return retCode;
            }

            GroupSectionBase gi = GroupItemFactory.createItem(type);
            if (gi == null) {
                retCode = PARSE_RESULT_ERROR_NO_GROUP_CLASS;
                FileLogger.logError(TAG, "parse error: no group class");
                return retCode;
            }

            if (!g.has("content")) {
                retCode = PARSE_RESULT_ERROR_NO_CONTENT;
                FileLogger.logError(TAG, "parse error: no content");
                return retCode;
            } else {
                // The cached flag comes from the response's isCachedData, so sections rebuilt from
                // cached bytes are marked as such.
                gi.setCached(isCachedData());
                gi.setType(type);
                gi.setSectionIndex(index);
                gi.setName(g.optString("", null));
                gi.setTitle(g.optString("title", null));
                gi.setShowTitle(g.optBoolean("showTitle", true));
                gi.setLayoutColumns(g.optInt("groupRow", 0));
                gi.setActionType(g.optInt("actionType", 0));
                gi.setMoreUrl(g.optString("targetUri", null));
                // actionType 1 requires a non-empty targetUri; without one the group is rejected
                // even though its other fields are already set.
                if (gi.getActionType() == 1) {
                    if (TextUtils.isEmpty(gi.getMoreUrl())) {
                        retCode = PARSE_RESULT_ERROR_NO_TARGET_URL;
                        FileLogger.logError(TAG, "parse error: no target url");
                        return retCode;
                    }
                }
                gi.setTargetName(g.optString("targetName", null));
                gi.setBizInfo(g.optString("bizinfo", null));
                // has("content") passed, but optJSONObject returns null when the value is not an
                // object, such as an array or a string, and that case is rejected here.
                JSONObject content = g.optJSONObject("content");
                if (content != null) {
                    try {
                        // The section's own parseJson supplies the error code; a JSONException is
                        // turned into GROUP_ERROR_OTHER instead of escaping, so one bad group
                        // cannot end the loop in parseFrom.
                        retCode = parseContent(content, gi);
                    } catch (JSONException e) {
                        retCode = PARSE_RESULT_ERROR_GROUP_OTHER;
                        FileLogger.logErrorWithStack(TAG, "", e);
                    }
                } else {
                    retCode = PARSE_RESULT_ERROR_NO_CONTENT;
                    FileLogger.logError(TAG, "parse error: content is null");
                }

                if (TextUtils.isEmpty(retCode)) {
                    groups.add(gi);
                }
                return retCode;
            }
        }

        private static String parseContent(JSONObject content, GroupSectionBase gi) throws JSONException {
            return gi.parseJson(content);
        }
    }
}
