/*
 * Resolves host names through HttpDnsResolver and turns its results into DnsRecord lists. The
 * constructor installs a callback on HttpDnsResolver that copies a sampled share of resolve
 * reports into a ClientStat event and logs it through the LogManager obtained from ServiceLocator.
 * resolve skips empty hosts and literal IP addresses, and drops null entries. Config updates are
 * passed on as a JSON string, and the lifecycle and removeHost calls do nothing.
 */
package app.dns;

import com.google.gson.Gson;
import com.kuaishou.aegon.httpdns.HttpDnsResolver;
import com.kuaishou.aegon.httpdns.ResolveFinishedInfo;
import com.kuaishou.aegon.httpdns.ResolvedIP;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.velbeno.gifshow.log.LogManager;
import com.velbeno.httpdns.ResolverType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.google.common.net.InetAddresses;

import plugin3.ServiceLocator;

import util.text2.StringUtils;

import com.google.gson.JsonObject;

public class DefaultDnsService implements DnsService {
    /**
     * Source of the sampling draws in the resolver callback.
     */
    public final Random random = new Random();

    public DefaultDnsService(LogManager statLogger, float dnsLogSampleRate) {
        HttpDnsResolver.setLogger(new HttpDnsResolver.a_2() {
            @Override
            public void a(ResolveFinishedInfo info) {
                // only a sampled share of resolve results is reported
                if (random.nextFloat() > dnsLogSampleRate) {
                    return;
                }

                ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
                ClientStat.HttpdnsStatEvent statEvent = new ClientStat.HttpdnsStatEvent();
                // emptyIfNull keeps the string fields of the event non-null.
                statEvent.host = StringUtils.emptyIfNull(info.host);
                statEvent.errMsg = StringUtils.emptyIfNull(info.errorMessage);
                statEvent.totalCostMs = info.totalCostMs;
                statEvent.localResolvedTimeCostMs = info.localCostMs;
                statEvent.networkResolvedTimeCostMs = info.networkCostMs;
                statEvent.pingTimeCostMs = info.pingCostMs;
                statEvent.localResolvedIps = convertIps(info.localResults);
                statEvent.networkResolvedIps = convertIps(info.networkResults);

                ClientStat.HttpdnsStatEvent.IpEntity[] finalIps = convertIps(info.finalResults);
                statEvent.finalIps = finalIps;
                // The first final result counts as the best one; with no final results, bestResult
                // stays null.
                statEvent.bestResult = finalIps.length > 0 ? finalIps[0] : null;

                statEvent.networkResolvedClientIp = StringUtils.emptyIfNull(info.clientIp);
                statEvent.retryCnt = info.retryCount;
                statEvent.extraInfo = StringUtils.emptyIfNull(info.extraInfo);
                statPackage.httpdnsStatEvent = statEvent;
                ((LogManager) ServiceLocator.get(1261527171)).logStatPackage(statPackage);
            }
        });
    }

    @Override
    public void initialize() {}

    @Override
    public void onBackground() {}

    @Override
    public void onForeground() {}

    @Override
    @androidx.annotation.NonNull
    public List<DnsRecord> resolve(String host) {
        if (StringUtils.isEmpty(host) || InetAddresses.isInetAddress(host)) {
            return new ArrayList<>();
        }

        List<ResolvedIP> resultList = HttpDnsResolver.resolve(host);
        List<DnsRecord> resolveList = new ArrayList<>();
        // A null or empty result also yields an empty, non-null list, as the interface requires.
        if (resultList == null || resultList.isEmpty()) {
            return resolveList;
        }

        for (ResolvedIP resolvedIp : resultList) {
            if (resolvedIp == null) {
                continue;
            }
            DnsRecord record = new DnsRecord(resolvedIp.mHost, resolvedIp.mIP, ResolverType.HTTP, resolvedIp.mTtl);
            // The constructor labels the record as HTTP, and this replaces that label with the
            // resolver name the lookup reported.
            record.resolver = resolvedIp.mResolver;
            resolveList.add(record);
        }
        return resolveList;
    }

    @Override
    public void increasePriority(List<String> hostList) {
        HttpDnsResolver.increasePriority(hostList);
    }

    @Override
    public void removeHost(String host) {}

    @Override
    public void updateConfig(JsonObject jsonObject) {
        // HttpDnsResolver takes its config as a JSON string, so the object is serialized first.
        Gson gson = new Gson();
        HttpDnsResolver.updateConfig(gson.toJson(jsonObject));
    }

    /**
     * Builds one IpEntity per entry, in list order, with null strings replaced by empty ones. ips
     * must not be null, since size() is called on it, and an empty list gives an empty array.
     */
    public static ClientStat.HttpdnsStatEvent.IpEntity[] convertIps(List<ResolvedIP> ips) {
        int maxLen = ips.size();
        ClientStat.HttpdnsStatEvent.IpEntity[] results = new ClientStat.HttpdnsStatEvent.IpEntity[maxLen];

        for (int i = 0; i < ips.size() && i < maxLen; ++i) {
            results[i] = new ClientStat.HttpdnsStatEvent.IpEntity();
            results[i].ip = StringUtils.emptyIfNull(ips.get(i).mIP);
            results[i].host = StringUtils.emptyIfNull(ips.get(i).mHost);
            results[i].resolver = StringUtils.emptyIfNull(ips.get(i).mResolver);
            results[i].rttMs = ips.get(i).mRtt;
            results[i].expireDate = ips.get(i).mExpiredDate;
        }
        return results;
    }
}
