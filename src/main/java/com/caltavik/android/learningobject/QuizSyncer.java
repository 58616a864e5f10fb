/*
 * Parses quiz learning objects from a sync response, attaches image media to the options of image
 * quiz types, and writes quizzes with their options and media to the database. getPOJOS reads each
 * given key as an array and builds QuizDwo objects in parseQuizzes. writeObjectsToDB replaces each
 * quiz's stored options through saveOptions, then stores the quiz row built from the collected
 * option positions. partitionIds rebuilds QuizDwo objects from stored quizzes and their options.
 */
package com.caltavik.android.learningobject;

import android.database.SQLException;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.content.quiz.Options;
import com.caltavik.android.database.entities.content.quiz.Quiz;
import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.parser.dwo.content.QuizDwo;
import com.caltavik.android.parse.base.BaseParser;
import com.caltavik.android.content.util.LearningObjectParser;
import com.caltavik.android.content.util.MediaParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class QuizSyncer extends BaseParser {
    private final MTDatabase database;
    private final Gson gson;

    public QuizSyncer(MTDatabase database, Gson gson) {
        this.database = database;
        this.gson = gson;
    }

    /**
     * Every element is added to the result even when image enrichment fails. Any exception in the
     * enrichment steps is logged, such as an image array shorter than the parsed option list or a
     * null option list, and the quiz keeps only the options enriched so far.
     */
    private final List<QuizDwo> parseQuizzes(JsonArray quizArray) {
        Iterable<JsonElement> quizElements = quizArray;
        ArrayList quizzes = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) quizElements, 10));
        for (JsonElement element : quizElements) {
            JsonElement quizJson = element;
            QuizDwo quiz = this.gson.fromJson(quizJson.getAsJsonObject(), QuizDwo.class);
            try {
                // The ternary only turns the type comparison into a flag. For QUIZ_IMAGE_MIXMATCH
                // quizzes the images come from the raw "images" array, pairing option i with JSON
                // element i and its "img" field.
                if ((LearningObjectParser.INSTANCE.parseLearningObjectType(quizJson) == LearningObjectType.QUIZ_IMAGE_MIXMATCH ? (char) 1 : (char) 0) != 0) {
                    JsonElement imagesElement = quizJson.getAsJsonObject().get("images");
                    JsonArray optionsArray = imagesElement.getAsJsonArray();
                    int nextIndex = 0;
                    Iterable<Options> images = quiz.getImages();
                    for (Object item : images) {
                        int index = nextIndex;
                        nextIndex++;
                        // The index only goes negative once more than Integer.MAX_VALUE items are
                        // counted; throwIndexOverflow then throws, so the throw null after it is
                        // never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        } else {
                            Options option = (Options) item;
                            Media img = MediaParser.INSTANCE.parseMedia(optionsArray.get(index).getAsJsonObject(), "img", this.gson);
                            if (img != null) {
                                // When parseMedia yields no media the option is left unchanged.
                                // Otherwise it holds both the full Media and a MediaObj typed as
                                // IMAGE with the media's id and title.
                                option.setImg(img);
                                option.setImage(new MediaObj(LearningObjectType.IMAGE.getId(), img.getId(), img.getTitle()));
                            }
                        }
                    }
                }
                // QUIZ_IMAGE_MCQ quizzes use the same pairing but read the "options" array and
                // each element's "image" field.
                if ((LearningObjectParser.INSTANCE.parseLearningObjectType(quizJson) == LearningObjectType.QUIZ_IMAGE_MCQ ? (char) 1 : (char) 0) != 0) {
                    JsonElement optionsElement = quizJson.getAsJsonObject().get("options");
                    JsonArray optionsArray = optionsElement.getAsJsonArray();
                    int nextIndex = 0;
                    Iterable<Options> options = quiz.getOptions();
                    for (Object item : options) {
                        int index = nextIndex;
                        nextIndex++;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        } else {
                            Options option = (Options) item;
                            Media img = MediaParser.INSTANCE.parseMedia(optionsArray.get(index).getAsJsonObject(), "image", this.gson);
                            if (img != null) {
                                option.setImg(img);
                                option.setImage(new MediaObj(LearningObjectType.IMAGE.getId(), img.getId(), img.getTitle()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                timber.log.Timber.e(e, "Error occurred while fetching options");
            }
            quizzes.add(quiz);
        }
        return quizzes;
    }

    /**
     * Numbers options from 0 within each call, gives each option ids from the quiz id and its
     * position, inserts it on its own, and appends the position to quizOptions. writeObjectsToDB
     * calls this up to three times with one shared list, so positions repeat: two true/false
     * options then three options give [0, 1, 0, 1, 2].
     */
    private final void saveOptions(QuizDwo quiz, List<Options> options, ArrayList<Integer> quizOptions) {
        int nextIndex = 0;
        for (Object item : options) {
            int index = nextIndex;
            nextIndex++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                Options option = (Options) item;
                option.updateIds(quiz.getId(), index);
                this.database.getSettingDao().insert(new Options[]{option});
                quizOptions.add(Integer.valueOf(index));
            }
        }
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public String extractId(Object pojo) throws ClassNotFoundException {
        if (pojo instanceof QuizDwo) {
            return ((QuizDwo) pojo).getId();
        }
        throw new ClassNotFoundException(QuizSyncer.class.getName() + ' ' + "class not found " + pojo.toString());
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public Pair partitionIds(Set idSet) {
        // Loads the stored quizzes for the requested ids and rebuilds each as a QuizDwo with its
        // stored options. Fields not copied are passed as null or left to the constructor
        // defaults.
        Iterable quizzes = this.database.getPlaylistDao().getQuizzesByIds(CollectionsKt.toList(idSet));
        ArrayList quizDwos = new ArrayList(CollectionsKt.collectionSizeOrDefault(quizzes, 10));
        Iterator<Quiz> iterator = ((Iterable<Quiz>) quizzes).iterator();
        while (iterator.hasNext()) {
            Quiz quiz = iterator.next();
            String id = quiz.getId();
            String quesText = quiz.getQuesText();
            Integer numWrong = quiz.getNumWrong();
            Integer numLifelines = quiz.getNumLifelines();
            Boolean editedMaxWrong = quiz.getEditedMaxWrong();
            String textHint = quiz.getTextHint();
            List<Options> options = this.database.getSettingDao().getOptions(quiz.getId());
            String answer = quiz.getAnswer();
            String exactAnswer = quiz.getExactAnswer();
            Boolean includeVariant = quiz.isIncludeVariant();
            List<String> variantAnswers = quiz.getVariantAnswers();
            Integer accuracy = quiz.getAccuracy();
            Integer wrongAttemptPenalty = quiz.getWrongAttemptPenalty();
            List<Integer> shuffleList = quiz.getShuffleList();
            Integer mapHeight = quiz.getMapHeight();
            Integer mapWidth = quiz.getMapWidth();
            // 131968 marks the constructor arguments left at their defaults
            quizDwos.add(new QuizDwo(id, quesText, numWrong, numLifelines, editedMaxWrong, textHint, options, null, null, null, exactAnswer, includeVariant, variantAnswers, accuracy, answer, wrongAttemptPenalty, shuffleList, null, mapHeight, mapWidth, 131968, null));
        }
        // The second list is every requested id, not only the ones found in the database, so a
        // missing id appears there without a matching QuizDwo.
        return new Pair<>(CollectionsKt.toList(quizDwos), CollectionsKt.toList(idSet));
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public List getPOJOS(List keys, JsonObject jsonObject) {
        Iterable keyList = keys;
        ArrayList quizLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(keyList, 10));
        for (Object key : keyList) {
            // Arrays from all keys are flattened into one list in the order of the given keys.
            JsonArray quizArray = jsonObject.getAsJsonArray((String) key);
            quizLists.add(parseQuizzes(quizArray));
        }
        return CollectionsKt.flatten((Iterable) quizLists);
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public List<String> getJsonKeys() {
        // Ten top-level response keys whose values getPOJOS reads as arrays of quiz objects.
        return CollectionsKt.listOf("LO_MCQ_TXT", "LO_TEXT", "LO_MCQ_IMG", "LO_MCQPOLL", "LO_TRUEFALSE", "LO_HANGMAN", "LO_MCQTEXTPOLL", "LO_MIXMATCH", "LO_IMGMIXMATCH", "LO_MAP");
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public void writeObjectsToDB(List objects, io.reactivex.CompletableEmitter emitter) {
        try {
            for (QuizDwo quiz : (List<QuizDwo>) objects) {
                // Existing options are deleted before new ones are saved, so re-syncing a quiz
                // replaces its option rows rather than adding to them.
                this.database.getSettingDao().deleteOptions(quiz.getId());
                ArrayList quizOptions = new ArrayList();
                List<Options> trueFalseObjects = quiz.getTrueFalseObjects();
                if (trueFalseObjects != null) {
                    saveOptions(quiz, trueFalseObjects, quizOptions);
                }
                List<Options> options = quiz.getOptions();
                if (options != null) {
                    for (Options option : options) {
                        Media img = option.getImg();
                        if (img != null) {
                            // The media row is inserted and imgId set before saveOptions stores
                            // the option, so the stored option already refers to its image.
                            option.setImgId(img.getId());
                            this.database.getLearningObjectDao().insert(new Media[]{img});
                        }
                    }
                    saveOptions(quiz, options, quizOptions);
                } else {
                    // A quiz without options is still saved; only this debug log marks the case.
                    timber.log.Timber.d("No options for quiz %s", quiz.getId());
                }
                List<Options> images = quiz.getImages();
                if (images != null) {
                    for (Options imageOption : images) {
                        Media img = imageOption.getImg();
                        if (img != null) {
                            imageOption.setImgId(img.getId());
                            this.database.getLearningObjectDao().insert(new Media[]{img});
                        }
                    }
                    saveOptions(quiz, images, quizOptions);
                } else {
                    timber.log.Timber.d("No options for quiz %s", quiz.getId());
                }
                // The quiz row is written last, built from every position collected across the
                // true/false, option and image lists.
                this.database.getPlaylistDao().insert(new Quiz[]{quiz.getQuiz(quizOptions)});
            }
            // Completion is signalled only after every quiz is handled; an
            // android.database.SQLException from any quiz goes to the emitter instead.
            emitter.onComplete();
        } catch (SQLException e) {
            emitter.onError(e);
        }
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public List writeableObjects(Pair writeable, List pojos) {
        // The writeable pair is ignored; only QuizDwo instances are kept for writing.
        return CollectionsKt.filterIsInstance(pojos, QuizDwo.class);
    }
}
