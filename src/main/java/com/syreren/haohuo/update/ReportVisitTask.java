/*
 * Sends one visit report from VisitReporter's handler thread, but only when reporting is enabled
 * and the visit is new.
 */
package com.syreren.haohuo.update;

import android.content.Context;

import com.syreren.haohuo.core.SystemParams;
import com.syreren.haohuo.model.VisitInfo;
import com.lenovo.leos.ams.ReportVisitInfoRequest;
import com.lenovo.leos.ams.base.AmsSession;

class ReportVisitTask implements Runnable {

    private final Context context;
    private final VisitInfo visitInfo;

    ReportVisitTask(Context context, VisitInfo visitInfo) {
        this.context = context;
        this.visitInfo = visitInfo;
    }

    @Override
    public void run() {
        if (SystemParams.isRvEnabled() && context != null && visitInfo != null) {
            // isDuplicateVisit records the signature as it checks, so only the first visit per
            // signature is sent until clearVisits. Visits failing hasBizInfo are never recorded.
            if (visitInfo.hasBizInfo() && !VisitReporter.isDuplicateVisit(visitInfo)) {
                AmsSession.execute(context, new ReportVisitInfoRequest(context, visitInfo));
            }
        }
    }

}
