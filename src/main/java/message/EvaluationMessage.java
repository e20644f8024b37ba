/*
 * Evaluation messages carry a title and a list of options, each with label, id, value, score, tag,
 * extra text, key-value items and an optional hint. The options exist twice: as EvaluationOption
 * objects in mEvaluationOptionList and as a MessageProto.Evaluation in mContent. buildContent
 * turns options into the proto for sending, and parseEvaluationOptions turns received proto into
 * options once. The title is stored raw in mTitle and passed through StringUtils.encode into the
 * proto. equals and hashCode compare the superclass state, mTitle and mContent.
 */
package message;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import util.CollectionUtils;
import com.kwai.imsdk.msg.ImMessage;

import evaluation.EvaluationOption;
import evaluation.EvaluationOptionHint;
import evaluation.EvaluationOptionItem;

import search.trace.proto.MessageProto;

import util.text2.StringUtils;

import model.MessageParams;

import java.util.ArrayList;
import java.util.List;

public class EvaluationMessage extends ImMessage {
    public MessageProto.Evaluation mContent;
    public List<EvaluationOption> mEvaluationOptionList;
    /**
     * Set by the sending constructor; for received messages it stays empty until getTitle fills
     * it.
     */
    public String mTitle;

    public List<EvaluationOption> getEvaluationOptionList() {
        return this.mEvaluationOptionList;
    }

    public String getTitle() {
        // The first read with an empty mTitle fills it from the content title through
        // StringUtils.encode.
        if (this.mContent != null && StringUtils.isEmpty(this.mTitle)) {
            this.mTitle = StringUtils.encode(this.mContent.title);
        }
        return this.mTitle;
    }

    @Override
    public void handleContent(byte[] content) {
        try {
            this.mContent = MessageNano.mergeFrom(new MessageProto.Evaluation(), content);
            // Options are parsed right after the proto is stored; an exception in either step
            // prints a trace, and mContent already holds the new value if only parsing the options
            // fails.
            parseEvaluationOptions(this.mContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final MessageProto.Evaluation buildContent(String target, String title, List<EvaluationOption> list) {
        MessageProto.Evaluation evaluation = new MessageProto.Evaluation();
        // The id is set only for a non-empty all-digit target: "12345" becomes 12345, while "u12"
        // leaves the default.
        if (!StringUtils.isEmpty(target) && TextUtils.isDigitsOnly(target)) {
            evaluation.id = Long.parseLong(target);
        }
        evaluation.title = StringUtils.encode(title);
        if (!CollectionUtils.isEmpty(list)) {
            // The array matches the list size; a null option leaves a null slot at its index.
            MessageProto.Evaluation.Option[] options = new MessageProto.Evaluation.Option[list.size()];
            for (int i = 0; i < list.size(); i++) {
                EvaluationOption evaluationOption = list.get(i);
                if (evaluationOption != null) {
                    MessageProto.Evaluation.Option option = new MessageProto.Evaluation.Option();
                    option.label = evaluationOption.label;
                    option.id = evaluationOption.id;
                    option.value = evaluationOption.getValue();
                    option.score = evaluationOption.score;
                    option.tag = evaluationOption.getTag();
                    // extra goes through StringUtils.encode like the title.
                    option.extra = StringUtils.encode(evaluationOption.extra);
                    // Items are written only when the option has some; otherwise option.items is
                    // left untouched.
                    if (!CollectionUtils.isEmpty(evaluationOption.getItems())) {
                        MessageProto.Evaluation.OptionItem[] optionItems = new MessageProto.Evaluation.OptionItem[evaluationOption.getItems().size()];
                        for (int j = 0; j < evaluationOption.getItems().size(); j++) {
                            EvaluationOptionItem evaluationOptionItem = evaluationOption.getItems().get(j);
                            if (evaluationOptionItem != null) {
                                MessageProto.Evaluation.OptionItem optionItem = new MessageProto.Evaluation.OptionItem();
                                optionItem.key = evaluationOptionItem.getKey();
                                optionItem.value = evaluationOptionItem.getValue();
                                // A null item leaves a null slot, keeping positions aligned with
                                // the source list.
                                optionItems[j] = optionItem;
                            }
                        }
                        option.items = optionItems;
                    }
                    options[i] = option;
                }
            }
            evaluation.options = options;
        }
        return evaluation;
    }

    // Builds the option list once from the parsed content.
    public final void parseEvaluationOptions(MessageProto.Evaluation evaluation) {
        // Returns early once a list exists, so a list set by the constructor, the setter or an
        // earlier parse is never replaced.
        if (evaluation == null || this.mEvaluationOptionList != null) {
            return;
        }
        ArrayList<EvaluationOption> arrayList = new ArrayList<>();
        MessageProto.Evaluation.Option[] options = evaluation.options;
        if (options != null && options.length > 0) {
            for (MessageProto.Evaluation.Option option : options) {
                if (option != null) {
                    // Starts empty so an option without items still gets a non-null list; with
                    // items it is presized to their count.
                    ArrayList<EvaluationOptionItem> items = new ArrayList<>();
                    MessageProto.Evaluation.OptionItem[] optionItems = option.items;
                    if (optionItems != null && optionItems.length > 0) {
                        items = new ArrayList<>(option.items.length);
                        for (MessageProto.Evaluation.OptionItem optionItem : option.items) {
                            if (optionItem != null) {
                                items.add(new EvaluationOptionItem(optionItem.key, optionItem.value));
                            }
                        }
                    }
                    EvaluationOption evaluationOption = new EvaluationOption(option.value, option.tag, option.id, option.label, option.score, items);
                    MessageProto.Evaluation.Hint hint = option.hint;
                    if (hint != null) {
                        // Hints are read from the proto here; buildContent does not write them.
                        evaluationOption.hint = new EvaluationOptionHint(hint.text, hint.url, hint.type);
                    }
                    // extra is copied as received, while buildContent passes it through
                    // StringUtils.encode.
                    evaluationOption.extra = option.extra;
                    arrayList.add(evaluationOption);
                }
            }
        }
        // Even with no options the result is a non-null empty list, which makes later calls return
        // early.
        this.mEvaluationOptionList = arrayList;
    }

    public void setEvaluationOptionList(List<EvaluationOption> list) {
        this.mEvaluationOptionList = list;
        // mContent is rebuilt from the current target, mTitle and the new list.
        this.mContent = buildContent(super.getTarget(), this.mTitle, this.mEvaluationOptionList);
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash, the title hash and the content hash with factor 31,
        // counting a null as 0.
        int hashCode = super.hashCode() * 31;
        String title = this.mTitle;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        MessageProto.Evaluation evaluation = this.mContent;
        return hashCode2 + (evaluation != null ? evaluation.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals an EvaluationMessage.
        if (obj == null || EvaluationMessage.class != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        EvaluationMessage evaluationMessage = (EvaluationMessage) obj;
        if (StringUtils.isNotEqual(evaluationMessage.mTitle, this.mTitle)) {
            return false;
        }
        MessageProto.Evaluation evaluation = this.mContent;
        MessageProto.Evaluation evaluation2 = evaluationMessage.mContent;
        // Two null contents are equal; otherwise the proto's equals decides.
        return evaluation != null ? evaluation.equals(evaluation2) : evaluation2 == null;
    }

    public EvaluationMessage(MessageParams messageParams) {
        super(messageParams);
    }

    public EvaluationMessage(int targetType, String target, String title, List<EvaluationOption> list) {
        super(targetType, target);
        super.setMsgType(501);
        this.mTitle = title;
        this.mEvaluationOptionList = list;
        // The proto is built first and then serialized into the content bytes.
        this.mContent = buildContent(target, this.mTitle, this.mEvaluationOptionList);
        super.setContentBytes(MessageNano.toByteArray(this.mContent));
    }
}
