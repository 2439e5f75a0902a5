/*
 * Carries only the question text; setQuestion must be called before the request is sent.
 */
package com.privera.app.modules.qa.entity.qo;

/**
 * 描述: 提问参数
 */
public class QaQo {

    private String question;

    public void setQuestion(String question) {
        this.question = question;
    }
}
