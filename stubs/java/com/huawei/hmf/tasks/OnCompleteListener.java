// Stand-in for Huawei's task library (com.huawei.hmf.tasks.OnCompleteListener), which no registry here
// serves: told when a task ends.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
