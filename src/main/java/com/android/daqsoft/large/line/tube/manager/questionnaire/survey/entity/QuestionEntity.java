/*
 * Models one questionnaire as a header carrying its title plus a list of questions. Each question
 * has its type, text, number and explanation, its options, the fill-in blanks in its text and a
 * rule saying whether it must be answered. Options nest: an ItemsBean can hold its own blanks and
 * sub-options of the same class, so the option tree can be any depth. Every class exposes getters
 * only, with no setters.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity;

import java.util.List;

/**
 * Describe: 问卷 (the data of /rest/getQuestionnaire): the questionnaire info and its questions.
 */
public class QuestionEntity {

    private QuestionInfoBean questionInfo;
    /**
     * Has no initializer, so it stays null unless it is filled, and callers must check it before
     * iterating.
     */
    private List<QuestionDataBean> questionData;

    public QuestionInfoBean getQuestionInfo() {
        return questionInfo;
    }

    public List<QuestionDataBean> getQuestionData() {
        return questionData;
    }

    /**
     * The questionnaire's own data.
     */
    public static class QuestionInfoBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * One question: its type (singleSelect, multiSelect, filterSelect, singleWrite,
     * paragraphExplain), text, number, explanation, blanks, options and rule.
     */
    public static class QuestionDataBean {

        private String type;
        private String content;
        private String number;
        private String explain;
        private String id;
        /**
         * fillItems and items are independent. A question can have blanks in its own text as well
         * as options, and each option can carry blanks of its own.
         */
        private List<FillItemsBean> fillItems;
        private List<ItemsBean> items;
        private RuleBean rule;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getNumber() {
            return number;
        }

        public String getExplain() {
            return explain;
        }

        public String getId() {
            return id;
        }

        public List<FillItemsBean> getFillItems() {
            return fillItems;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public RuleBean getRule() {
            return rule;
        }

        /**
         * An option of a question. parentType is the type of the question it belongs to; an option may
         * carry its own blanks and nested sub-options.
         */
        public static class ItemsBean {

            /**
             * parentType lets a single option be handled by its question's type without holding a
             * reference back to the question.
             */
            private String parentType;
            private String type;
            private String content;
            private String number;
            private String explain;
            private String id;
            private List<FillItemsBean> fillItems;
            /**
             * Sub-options use this same class, so walking an option tree is recursive. An option
             * without sub-options leaves this null or empty.
             */
            private List<ItemsBean> items;

            public String getParentType() {
                return parentType;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getNumber() {
                return number;
            }

            public String getExplain() {
                return explain;
            }

            public String getId() {
                return id;
            }

            public List<FillItemsBean> getFillItems() {
                return fillItems;
            }

            public List<ItemsBean> getItems() {
                return items;
            }
        }

        /**
         * A fill-in blank of a question: its position in the question text and its rules.
         */
        public static class FillItemsBean {

            /**
             * A primitive int, so a position missing from the data reads as 0.
             */
            private int position;
            /**
             * A blank can list several rules, and each one has to be checked. The list may be
             * null, because the field has no initializer.
             */
            private List<RulesBean> rules;

            public int getPosition() {
                return position;
            }

            public List<RulesBean> getRules() {
                return rules;
            }

            /**
             * One validation rule of a fill-in blank, named by its code (number, digits, age, phone, date,
             * datetime, region, or a pattern code).
             */
            public static class RulesBean {

                /**
                 * The code names either a built-in check or a PatternEntity code, the same key
                 * that QuestionUtils.parsePattern uses for patternMap.
                 */
                private String code;

                public String getCode() {
                    return code;
                }
            }
        }

        /**
         * Whether an answer is required ("true").
         */
        public static class RuleBean {

            /**
             * Kept as a string rather than a boolean, so it has to be compared as text.
             */
            private String required;

            public String getRequired() {
                return required;
            }
        }
    }
}
