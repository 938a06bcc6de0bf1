// Stand-in for ByteDance's attribution SDK (AppLog), which no registry here serves.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable throwable);
}
