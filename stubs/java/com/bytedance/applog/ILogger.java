// Stand-in for the RangersAppLog SDK (com.bytedance.applog.ILogger), whose artifacts the build
// can't fetch: where the SDK would write its log lines.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
