/*
 * Immutable pair of a domain and an account id, both checked non-null when constructed and exposed
 * through getters.
 */
package com.taltator.addapptr.internal;

import kotlin.jvm.internal.Intrinsics;

public final class SupplyChainData {

    private final String domain;
    private final String accountId;

    public SupplyChainData(String domain, String accountId) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.domain = domain;
        this.accountId = accountId;
    }

    public final String getDomain() {
        return domain;
    }

    public final String getAccountId() {
        return accountId;
    }
}
