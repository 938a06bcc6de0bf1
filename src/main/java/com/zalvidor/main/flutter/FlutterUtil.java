package com.zalvidor.main.flutter;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterUtil {
    public static final String ENGINE_ID = "main_engine";

    /**
     * Pre-warms an engine running the default Dart entrypoint and caches it for a later Flutter
     * screen.
     */
    public static void buildFlutterEngine(Context context) {
        FlutterEngine engine = new FlutterEngine(context);
        // The entrypoint starts before the engine is cached, so whoever takes it from the cache
        // finds Dart already running.
        engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // Each call builds a new engine and replaces any engine cached under ENGINE_ID.
        FlutterEngineCache.getInstance().put(ENGINE_ID, engine);
    }
}
