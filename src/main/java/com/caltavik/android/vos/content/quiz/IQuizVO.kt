package com.caltavik.android.vos.content.quiz

/**
 * A learning object that is answered, not just viewed.
 */
interface IQuizVO : IContentVO
