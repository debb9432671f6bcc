// Stand-in for MVPArms' BaseModel (com.jess.arms.mvp), written from the models: holds the repository manager,
// which the models read as mRepositoryManager and as a (the same object under both names).
package com.jess.arms.mvp;

import com.jess.arms.c.k;

public class BaseModel implements a {
    protected k mRepositoryManager;
    protected k a;

    public BaseModel(k repositoryManager) {
        this.mRepositoryManager = this.a = repositoryManager;
    }

    @Override
    public void onDestroy() {
        this.mRepositoryManager = this.a = null;
    }
}
