package com.zalvidor;

import android.app.Application;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Runs a test on the app that Robolectric starts from the manifest. Robolectric calls
 * onTerminate() after each test, and BaseApplication.exitApp() then asks for System.exit(0), which
 * would end the test JVM: ExitGuard refuses an exit asked for while BaseApplication is on the
 * stack and records its status.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static class ExitGuard extends SecurityManager {
        public Integer status;

        /**
         * An empty body allows every other permission, so the guard blocks nothing but exit.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int exitStatus) {
            // An exit asked for with no BaseApplication frame on the stack is let through.
            for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
                if (element.getClassName().equals("com.zalvidor.main.BaseApplication")) {
                    // The status is kept for the test to check, and tests set it to null before
                    // they act.
                    status = exitStatus;
                    throw new SecurityException("exit refused under test");
                }
            }
        }
    }

    @BeforeClass
    public static void installExitGuard() {
        // The guard is installed once per JVM, so later test classes share it and its recorded
        // status.
        if (!(System.getSecurityManager() instanceof ExitGuard)) {
            System.setSecurityManager(new ExitGuard());
        }
    }

    protected static ExitGuard exitGuard() {
        return (ExitGuard) System.getSecurityManager();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static List<String> logs(String tag) {
        // This returns only the message texts, in the order they were logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
