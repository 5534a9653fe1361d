/*
 * Gson wrapper for a wallet-log reply: the JSON "logs" array becomes the walletLogs list, which
 * the getter returns as is.
 */
package com.caltatia.pharmacy.data.database.wallet;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LogResponse {
    @SerializedName("logs")
    List<WalletLog> walletLogs;

    public LogResponse(List<WalletLog> walletLogs) {
        this.walletLogs = walletLogs;
    }

    public List<WalletLog> getWalletLogs() {
        return walletLogs;
    }
}
