/*
 * Decides what to do with a protobuf log message by testing it against an ordered list of rules
 * parsed from a JSON string. The constructor builds the config with Gson. match walks the rules
 * and returns the action of the first one whose conditions all hold. ruleMatches resolves each
 * condition by navigating a node tree built from the message by ruleCache.
 */
package com.kuaishou.android.vader;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.config.ControlAction;
import com.kuaishou.android.vader.config.ControlRule;
import com.kuaishou.android.vader.config.LogControlConfig;
import com.kuaishou.android.vader.config.MatchingCondition;
import com.kuaishou.android.vader.type.ValueNode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import logactions.DefaultControlAction;
import logpolicy.LogErrorReporter;
import logpolicy.LogRuleMatcher;
import logrules.RuleCache;

public class LogControlEngine implements LogRuleMatcher {

  public LogErrorReporter errorReporter;
  public LogControlConfig config;
  public Gson gson;
  public RuleCache ruleCache;
  public ControlAction defaultAction;

  @Override
  public ControlAction match(@NonNull MessageNano content) {
    Object r;
    if ((r = PatchProxy.applyOneRefs(content, this, LogControlEngine.class, "2")
        ) != PatchProxyResult.class) {
      return (ControlAction) r;
    }

    for (ControlRule rule : config.getRules()) {
      try {
        if (ruleMatches(rule, content)) {
          return rule.getAction();
        }
      } catch (Exception e) {
        errorReporter.report(e);
        // One failing rule ends the scan: later rules are skipped and the default action is
        // returned.
        break;
      }
    }
    return defaultAction;
  }

  public final boolean ruleMatches(ControlRule rule, MessageNano content) throws Exception {
    Object r;
    if ((r = PatchProxy.applyTwoRefs(rule, content, this, LogControlEngine.class, "3")
        ) != PatchProxyResult.class) {
      return ((Boolean) r).booleanValue();
    }

    boolean retValue = true;
    // Conditions are combined with AND; a rule with no conditions matches every message.
    for (MatchingCondition condition : rule.getConditions()) {
      // The tree is rebuilt from the root for each condition, so every path starts at the message
      // itself; a path ["a", "b"] resolves to toNode(content).child("a").child("b").
      ValueNode value = ruleCache.toNode(content);
      for (String part : condition.getPath()) {
        value = value.child(part);
      }
      if (!value.matches(condition.getOperator(), condition.getValue())) {
        return false;
      }
    }
    return retValue;
  }


  public LogControlEngine(String file, LogErrorReporter errorReporter) {
    if (PatchProxy.applyVoidTwoRefs(file, errorReporter, this,
            LogControlEngine.class, "1")) {
      return;
    }

    gson = new Gson();
    ruleCache = new RuleCache();
    this.errorReporter = errorReporter;
    defaultAction = new DefaultControlAction();
    LogControlConfig temp = null;
    try {
      temp = gson.fromJson(file, LogControlConfig.class);
    } catch (JsonParseException e) {
      this.errorReporter.report(e);
    }
    // A parse error or a null parse result falls back to a freshly constructed config rather than
    // leaving the field null.
    config = (temp != null ? temp : new LogControlConfig());
  }
}
