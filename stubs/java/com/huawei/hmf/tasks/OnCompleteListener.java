// Stand-in for Huawei's task library (com.huawei.hmf.tasks.OnCompleteListener), which Huawei ships
// only through its own repository: told when a task ends.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
