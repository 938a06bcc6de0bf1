// Stand-in for Flutter's Dart executor, which no registry here serves: it runs no Dart code and
// records the entrypoint it is told to run.
package io.flutter.embedding.engine.dart;

import android.util.Log;

public class DartExecutor {
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        // A second call replaces the entrypoint here; Flutter ignores a second run.
        entrypoint = dartEntrypoint;
        Log.d("DartExecutor", "executeDartEntrypoint " + dartEntrypoint.pathToBundle + " "
                + dartEntrypoint.dartEntrypointFunctionName);
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
