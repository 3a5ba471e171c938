/*
 * Static entry point for account status, user data and st values, most of it gated by
 * isLenovoIdEnabled with an empty, zero or no-op fallback. The blocking getStData(context, rid,
 * flag) serves st from a per-user cache keyed rid + username. If the cache has nothing, it runs
 * GetStDataThread on a one-thread executor, waits up to 10 seconds and schedules a later cancel if
 * the task is still running. The callback overloads, getStDataEx and login instead request
 * GET_ACCOUNTS and continue in permission callbacks that cache the result and forward it to a
 * FinishCallback.
 */
package com.lenovo.leos.uss;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.callback.FinishCallback;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.TaskThreadFactory;
import com.syreren.haohuo.util.PermissionUtils;
import com.lenovo.lsf.lenovoid.c_2;
import com.lenovo.lsf.lenovoid.e_2;
import com.lenovo.lsf.lenovoid.g.a_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PsAuthenServiceL {
    /**
     * Requested before each callback-based flow, including the one in LoginRunnable.
     */
    static final String[] PERMISSIONS_NEEDED = new String[]{"android.permission.GET_ACCOUNTS"};
    private static final String TAG = "PsAuthenServiceL";
    private static final String ACCOUNT_MSISDN = "msisdn";
    private static final String ACCOUNT_EMAIL = "email";
    /**
     * One worker thread with an unbounded queue. GetStDataThread tasks from getStData and
     * refreshStCache run one at a time, and getActiveCount on this pool shows whether a fetch is
     * running.
     */
    private static ExecutorService executorService = Executors.newFixedThreadPool(1,
            new TaskThreadFactory());
    public static final int LENOVOUSER_OFFLINE = 1;
    public static final int LENOVOUSER_ONLINE = 2;

    private PsAuthenServiceL() {
    }

    /**
     * Gate for the account calls in this class and in LoginRunnable; each gated path falls back to
     * an empty, zero or no-op result when it returns false.
     */
    static boolean isLenovoIdEnabled(Context context) {
        return false;
    }

    public static void init(Context context) {
        if (PsAuthenServiceL.isLenovoIdEnabled(context)) {
            // The cast selects the e_2 overload of c_2.a for the null argument.
            c_2.a(context, "YOUR_LENOVO_ID_RID", (e_2) null);
        }
    }

    public static boolean checkLogin(Context context) {
        if (!PsAuthenServiceL.isLenovoIdEnabled(context)) {
            return false;
        }
        return a_2.a(context);
    }

    /**
     * Returns 0 when the gate is off or a_2.b throws.
     */
    public static int getStatus(Context context) {
        int status = 0;
        if (PsAuthenServiceL.isLenovoIdEnabled(context)) {
            try {
                status = a_2.b(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return status;
    }

    public static String getType(Context context) {
        String type = "";
        try {
            type = getAccountType(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getUserId(Context context) {
        return getUserId(context, "YOUR_LENOVO_ID_RID");
    }

    /**
     * Gets st through the cached, blocking getStData with flag false, then resolves the id from
     * it. An empty st or any exception yields "".
     */
    public static String getUserId(Context context, String rid) {
        String userId = "";
        try {
            String st = getStData(context, rid, false);
            userId = TextUtils.isEmpty(st) ? "" : getUserId(context, st, rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userId;
    }

    /**
     * Resolves the id from an st the caller already has; UserIdSaveRunnable uses this on a
     * background thread.
     */
    public static String getUserId(Context context, String st, String rid) {
        return PsAuthenServiceL.isLenovoIdEnabled(context) ? c_2.a(context, st, rid).a() : "";
    }

    /**
     * Returns "" when the gate is off or c_2.b throws; the result forms the second half of every
     * cache key.
     */
    public static String getUserName(Context context) {
        String userName = "";
        if (PsAuthenServiceL.isLenovoIdEnabled(context)) {
            try {
                userName = c_2.b(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userName;
    }

    public static void showBindPage(Context context) {
        c_2.d(context);
    }

    public static void showAccountPage(Context context, String rid) {
        try {
            if (PsAuthenServiceL.isLenovoIdEnabled(context)) {
                c_2.b(context, rid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getStData(Context context) {
        return getStData(context, "YOUR_LENOVO_ID_RID");
    }

    /**
     * Calls c_2.a(context, rid) directly, without the st cache or the executor, and returns "" on
     * error or when the gate is off.
     */
    public static String getStData(Context context, String rid) {
        String st = "";
        try {
            st = isLenovoIdEnabled(context) ? c_2.a(context, rid) : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return st;
    }

    /**
     * Calls c_2.a with the default rid and flag directly; unlike the other overloads it has no
     * try/catch, so exceptions reach the caller.
     */
    public static String getStData(Context context, boolean flag) {
        return !isLenovoIdEnabled(context) ? "" : c_2.a(context, "YOUR_LENOVO_ID_RID", flag);
    }

    /**
     * Blocking lookup. It returns a cached st when flag is false and one exists, otherwise it
     * fetches on the executor. It returns "" when disabled, logged out, without a user name,
     * rejected, or when the fetch does not finish within the wait.
     */
    public static String getStData(Context context, String rid, boolean flag) {
        if (!PsAuthenServiceL.isLenovoIdEnabled(context)) {
            return "";
        }
        if (!checkLogin(context)) {
            return "";
        }
        String username = PsAuthenServiceL.getUserName(context);
        if (TextUtils.isEmpty(username)) {
            return "";
        }
        String key = rid + username;
        if (flag) {
            // flag true forces a fresh fetch: the cached value is blanked first, so the old value
            // is not served afterwards.
            StDataUtil.setStToPreference(context, key, "");
        } else {
            String localSt = StDataUtil.getLocalSt(context, key);
            // On a cache hit a background refresh is queued and the cached value is returned at
            // once. The value is read again, so a refresh that has already finished is picked up.
            if (!TextUtils.isEmpty(localSt)) {
                PsAuthenServiceL.refreshStCache(context, rid);
                return StDataUtil.getLocalSt(context, key);
            }
        }
        int activeCount = ((ThreadPoolExecutor) executorService).getActiveCount();
        // If another fetch is running, this one drops flag and queues behind it with flag false.
        if (activeCount > 0) {
            flag = false;
        }
        GetStDataThread getStDataThread = new GetStDataThread(context, rid, flag);
        Future<?> curTask;
        try {
            // The single worker runs tasks in order, so a busy pool delays this task and uses up
            // part of the 10 second wait below.
            curTask = executorService.submit(getStDataThread);
            if (curTask == null) {
                return "";
            }
        } catch (RejectedExecutionException e) {
            return "";
        }
        try {
            // Waits at most 10 seconds. Each failure is only logged, and the method still returns
            // whatever st the task has set, or "" if it has set none.
            curTask.get(10, TimeUnit.SECONDS);
        } catch (CancellationException cancellationException) {
            FileLogger.logError(TAG, "Ps-getStData-CancellationException=" + cancellationException);
        } catch (ExecutionException executionException) {
            FileLogger.logError(TAG, "Ps-getStData-ExecutionException=" + executionException);
        } catch (InterruptedException interruptedException) {
            FileLogger.logError(TAG, "Ps-getStData-InterruptedException=" + interruptedException);
        } catch (TimeoutException timeoutException) {
            FileLogger.logError(TAG, "Ps-getStData-TimeoutException=" + timeoutException);
        } finally {
            // the ticket itself is a credential, so only its presence is logged
            FileLogger.logInfo(TAG, "Ps-wait(15seconds) forGetStDataThread-st="
                    + (TextUtils.isEmpty(getStDataThread.getSt()) ? "empty" : "present"));
        }
        // A task still running after the wait keeps the only worker busy. CancelOverdueTask
        // interrupts it 30000 ms later unless it has finished by then.
        if (!curTask.isDone()) {
            BusinessThreads.getBusiness2Handler().postDelayed(new CancelOverdueTask(curTask), 30000);
        }
        return getStDataThread.getSt();
    }

    /**
     * Queues a refetch with flag false to update the cached st. It is skipped while any fetch is
     * running, so refreshes do not pile up in the queue.
     */
    private static void refreshStCache(Context context, String rid) {
        if (PsAuthenServiceL.isLenovoIdEnabled(context)) {
            if (((ThreadPoolExecutor) executorService).getActiveCount() > 0) {
                return;
            }
            GetStDataThread getStDataThread = new GetStDataThread(context, rid, false);
            try {
                executorService.submit(getStDataThread);
            } catch (RejectedExecutionException e) {
                FileLogger.logErrorWithStack(TAG, "Exception", e);
            }
        }
    }

    /**
     * Callback form. It requests GET_ACCOUNTS, then GrantedStDataCallback fetches st and
     * StDataResultCallback caches it, saves the user id and calls callback. Nothing is called back
     * on denial or when the gate is off.
     */
    public static void getStData(Context context, String rid, FinishCallback callback) {
        try {
            if (isLenovoIdEnabled(context)) {
                PermissionUtils.requestPermissions(context, new GrantedStDataCallback(context, rid, callback), PERMISSIONS_NEEDED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getStData(Context context, FinishCallback callback, boolean flag) {
        getStData(context, "YOUR_LENOVO_ID_RID", callback, flag);
    }

    /**
     * Same as above, but flag is passed through to c_2.a via GrantedStDataFlagCallback and
     * StDataFlagResultCallback, and the user id is not saved.
     */
    public static void getStData(Context context, String rid, FinishCallback callback, boolean flag) {
        try {
            if (isLenovoIdEnabled(context)) {
                PermissionUtils.requestPermissions(context, new GrantedStDataFlagCallback(context, rid, flag, callback), PERMISSIONS_NEEDED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void login(Context context, String rid, FinishCallback callback) {
        BusinessThreads.getBusiness0Handler().post(new LoginRunnable(context, rid, callback));
    }

    /**
     * Like the flag callback form, but a loading dialog is shown while the request runs, via
     * LoadingStDataCallback.
     */
    public static void getStDataEx(Context context, String rid, FinishCallback callback, boolean flag) {
        try {
            if (isLenovoIdEnabled(context)) {
                PermissionUtils.requestPermissions(context, new LoadingStDataCallback(context, rid, flag, callback), PERMISSIONS_NEEDED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getLastErrorString(Context context) {
        return !isLenovoIdEnabled(context) ? "" : c_2.c(context);
    }

    private static String getAccountType(Context context) {
        try {
            String username = getUserName(context);
            if (username == null) {
                return null;
            }
            if (username.indexOf('@') >= 0) {
                return ACCOUNT_EMAIL;
            }
            // Called only for the exception it may throw; the parsed value is discarded.
            Long.parseLong(username);
            return ACCOUNT_MSISDN;
        } catch (Exception e) {
            FileLogger.logErrorWithStack("", "", e);
            return "";
        }
    }

    /**
     * Builds, shows and returns a non-cancelable dialog around contentView. If a step throws, the
     * error is logged and the method returns null, or a dialog that was created but not shown.
     */
    static AlertDialog loadingDialog(Context context, View contentView) {
        AlertDialog alertDialog = null;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(contentView);
            alertDialog = builder.create();
            alertDialog.setInverseBackgroundForced(true);
            alertDialog.setCancelable(false);
            alertDialog.show();
        } catch (Exception e) {
            FileLogger.logErrorWithStack("", "", e);
        }
        return alertDialog;
    }
}
