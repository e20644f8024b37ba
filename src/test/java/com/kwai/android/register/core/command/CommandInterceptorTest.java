package com.kwai.android.register.core.command;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;
import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.bean.CommandData;
import com.kwai.android.common.intercept.Interceptor;

import json.ConfigValue;

@RunWith(RobolectricTestRunner.class)
public class CommandInterceptorTest {

    // Runs an obiwan command through the obiwan interceptor and one after it; true when the later one ran.
    private static boolean runObiwan(ConfigValue data, CommandChain[] chainOut) {
        CommandData command = new CommandData();
        command.msgId = "m1";
        command.subType = 2;
        command.data = data;
        List<String> ran = new ArrayList<>();
        LinkedList<Interceptor<CommandChain>> list = new LinkedList<>();
        list.add(new CommandObiwanInterceptor());
        list.add(chain -> ran.add("next"));
        CommandChain chain = new CommandChain(RuntimeEnvironment.getApplication(), command, Channel.KS, list);
        chain.proceed();
        chainOut[0] = chain;
        return !ran.isEmpty();
    }

    // A command of the handler's subtype without data still passes on to the rest of the chain.
    @Test
    public void aCommandWithoutDataPassesOn() {
        assertTrue(runObiwan(null, new CommandChain[1]));
    }

    // An obiwan command without a task id is dispatched without failing the chain.
    @Test
    public void anObiwanCommandWithoutTaskIdDoesNotFail() {
        CommandChain[] chain = new CommandChain[1];
        assertTrue(runObiwan(new ConfigValue(JsonParser.parseString("{}")), chain));
        assertNull(chain[0].getException());
    }
}
